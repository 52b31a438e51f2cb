/*
 * Represents one ServiceController case that carries a single Release. Equality, hash code and
 * text form all come from that release alone.
 */
package app.main;

import app.rules.Release;

public final class Available implements ServiceController {

  public final Release release;

  public Available(Release release) {
    // Rejects a null release here, so hashCode can call release.hashCode() without a null check.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(release, "release");
    this.release = release;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Available)) {
      return false;
    } else {
      Available that = (Available) other;

      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.release, that.release)) {
        return false;
      }

      return true;
    }
  }

  @Override
  public final int hashCode() {
    return this.release.hashCode();
  }

  @Override
  public final String toString() {
    return "Available(release=" + this.release + ")";
  }
}
