package constants;

public final class Constants {
    // The app's web server: the stand-in of stubs/server on this machine.
    public static final String BASE_URL = "http://127.0.0.1:8787/";
    public static final String APPS_URL = BASE_URL + "apps";
    public static final String CHAPTERS_URL = BASE_URL + "chapters";
    public static final String HIN_SOL_ID = "1";
    public static final String HIN_BOOK_ID = "2";
}
