// Stand-in for the consent SDK's FormError (obfuscated name kept): a code and message telling why a form failed.
package e.a.a.c;

public class e_2 {
    private final int code;
    private final String message;

    e_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
