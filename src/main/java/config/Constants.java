/*
 * Strings shared by the chapter screens and the tests; ServerTest binds its server to the port in
 * chaptersUrl, so the addresses match.
 */
package config;

/**
 * The chapters server's address and the keys of the two subjects' lists in its answer.
 */
public final class Constants {
    public static final String solutionKey = "solution";
    public static final String bookKey = "book";
    // The chapters server stand-in on this machine (stubs/chapters); the README starts it.
    public static final String chaptersUrl = "http://127.0.0.1:8734/chapters";
}
