/*
 * Decides once, at construction, whether any of three camera quirks is present; if so,
 * forceCloseSurfaces runs a() on each surface in a given list, then calls E4.a_2.t with a fixed
 * tag and message.
 */
package app.camera.quirk;

import D.K_2;
import D.n0_2;

import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;

import java.util.ArrayList;
import java.util.Iterator;

public final class QuirkSurfaceCloser {
   public final boolean hasTextureViewQuirk;
   public final boolean hasPreviewQuirk;
   public final boolean hasSecondarySessionQuirk;

   public QuirkSurfaceCloser(final n0_2 quirks, final n0_2 textureQuirks) {
      // Only the texture-view flag comes from textureQuirks; the other two come from quirks.
      this.hasTextureViewQuirk = textureQuirks.b(TextureViewIsClosedQuirk.class);
      this.hasPreviewQuirk = quirks.b(PreviewOrientationIncorrectQuirk.class);
      this.hasSecondarySessionQuirk = quirks.b(ConfigureSurfaceToSecondarySessionFailQuirk.class);
   }

   public final void forceCloseSurfaces(ArrayList surfaces) {
      if (this.hasTextureViewQuirk || this.hasPreviewQuirk || this.hasSecondarySessionQuirk) {
         // A null list does nothing, while an empty one still reaches the t call. An element that
         // isn't a K_2 fails with ClassCastException.
         if (surfaces != null) {
            Iterator<K_2> iterator = ((ArrayList<K_2>) surfaces).iterator();

            while(iterator.hasNext()) {
               iterator.next().a();
            }

            E4.a_2.t("ForceCloseDeferrableSurface", "deferrableSurface closed");
         }
      }

   }
}
