// Stand-in for the consent SDK's ConsentRequestParameters (obfuscated name kept); its builder is d_2.a.
package e.a.a.c;

public class d_2 {
    public static class a {
        // The stand-in asks for no consent, so the under-age tag changes nothing.
        public a b(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public d_2 a() {
            return new d_2();
        }
    }

    private d_2() {
    }
}
