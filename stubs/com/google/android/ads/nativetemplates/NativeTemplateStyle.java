// Stand-in for the AdMob native templates' NativeTemplateStyle: the default template style.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }

    private NativeTemplateStyle() {
    }
}
