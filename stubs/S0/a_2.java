// Plain stand-in for the PDF viewer's page fit policy.
package S0;

public enum a_2 {
    WIDTH
}
