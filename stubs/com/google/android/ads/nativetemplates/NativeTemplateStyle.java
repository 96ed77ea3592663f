// Stand-in for Google's native ad templates (not available here): shows no ad content.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    public NativeTemplateStyle() {}
}
