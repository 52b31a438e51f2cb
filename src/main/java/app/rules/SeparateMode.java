/*
 * A label that describes itself as "separate" and carries a JSON object. Its equality, hash and
 * text form all follow that object.
 */
package app.rules;

import java.util.Objects;

public final class SeparateMode implements Labeled {
    public final org.json.JSONObject file;
    public SeparateMode(org.json.JSONObject file){ this.file = file; }

    @Override public String describe(){ return "separate"; }
    @Override public boolean equals(Object o){
        if (this == o) return true;
        if (!(o instanceof SeparateMode)) return false;
        SeparateMode that = (SeparateMode) o;
        return Objects.equals(this.file, that.file);
    }
    /**
     * Delegates to the wrapped object, matching equals, which compares only this field.
     */
    @Override public int hashCode(){ return file.hashCode(); }
    @Override public String toString(){ return "Separate(file=" + file + ')'; }
}
