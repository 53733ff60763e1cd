// Stand-in for the PDF viewer library's fit policy.
package q2;

public enum a_2 {
    WIDTH
}
