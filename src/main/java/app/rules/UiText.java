/*
 * Thirteen strings in one immutable value with field-by-field equality. Fields are final and set
 * once by the constructor, then compared, hashed and printed in the same fixed order.
 */
package app.rules;

import java.util.Objects;

public final class UiText {
    public final String lang;
    public final String brand;
    public final String title;
    public final String intro;
    public final String placeholder;
    public final String send;
    public final String sending;
    public final String sent;
    public final String empty;
    public final String tooBig;
    public final String gone;
    public final String failed;
    public final String note;

    /**
     * Every parameter is a String, so swapping two arguments still compiles. Callers must pass
     * them in exactly the declared order.
     */
    public UiText(String lang, String brand, String title, String intro, String placeholder,
                  String send, String sending, String sent, String empty, String tooBig,
                  String gone, String failed, String note) {
        this.lang = lang;
        this.brand = brand;
        this.title = title;
        this.intro = intro;
        this.placeholder = placeholder;
        this.send = send;
        this.sending = sending;
        this.sent = sent;
        this.empty = empty;
        this.tooBig = tooBig;
        this.gone = gone;
        this.failed = failed;
        this.note = note;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiText)) {
            return false;
        }
        UiText that = (UiText) o;
        // Two instances are equal only when all thirteen fields match, with null-aware comparison.
        return Objects.equals(this.lang, that.lang)
                && Objects.equals(this.brand, that.brand)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.intro, that.intro)
                && Objects.equals(this.placeholder, that.placeholder)
                && Objects.equals(this.send, that.send)
                && Objects.equals(this.sending, that.sending)
                && Objects.equals(this.sent, that.sent)
                && Objects.equals(this.empty, that.empty)
                && Objects.equals(this.tooBig, that.tooBig)
                && Objects.equals(this.gone, that.gone)
                && Objects.equals(this.failed, that.failed)
                && Objects.equals(this.note, that.note);
    }

    @Override
    public int hashCode() {
        // Each field is folded in as h = h * 31 + field hash, in declaration order. For the first
        // two fields that gives lang.hashCode() * 31 + brand.hashCode(), and each next field
        // repeats the step.
        int h = lang.hashCode();
        h = h * 31 + brand.hashCode();
        h = h * 31 + title.hashCode();
        h = h * 31 + intro.hashCode();
        h = h * 31 + placeholder.hashCode();
        h = h * 31 + send.hashCode();
        h = h * 31 + sending.hashCode();
        h = h * 31 + sent.hashCode();
        h = h * 31 + empty.hashCode();
        h = h * 31 + tooBig.hashCode();
        h = h * 31 + gone.hashCode();
        h = h * 31 + failed.hashCode();
        h = h * 31 + note.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order, inside "Text(" and ")".
        return "Text(lang=" + lang + ", brand=" + brand + ", title=" + title +
                ", intro=" + intro + ", placeholder=" + placeholder + ", send=" + send +
                ", sending=" + sending + ", sent=" + sent + ", empty=" + empty +
                ", tooBig=" + tooBig + ", gone=" + gone + ", failed=" + failed +
                ", note=" + note + ')';
    }
}
