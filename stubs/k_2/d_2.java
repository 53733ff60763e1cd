// Stand-in for AppCompat's action mode callback (not served here): d.a_2.q names it.
package k_2;

public interface d_2 {
}
