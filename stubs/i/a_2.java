// Stand-in for AppCompat's action mode (not served here): d.a_2.q names it; no job starts one.
package i;

public abstract class a_2 {
}
