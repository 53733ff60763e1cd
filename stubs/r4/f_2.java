// Stand-in for the rate library's button callback: told which dialog button was pressed.
package r4;

public interface f_2 {
    void a(int which);
}
