/*
 * Plots peers on a round radar face as a Function1 callback: the constructor captures a range, the
 * caller's own coordinates, a peer list and a reference time, and invoke takes a drawing scope and
 * paints onto it. invoke always draws the grid, a north marker, a range label and the own-position
 * mark at the centre. Peers are placed only when both own coordinates are non-null. Each peer's
 * distance and bearing from the own position are scaled onto the radius, and distances beyond the
 * range are clamped to the edge.
 */
package app.ui.screens;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.Location;

import app.mesh.CotBroadcaster;
import app.mesh.MemberPosition;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class RadarDrawer implements Function1 {
   /**
    * Full-scale distance in metres, and the divisor for every peer's fraction. A peer at this
    * distance or farther lands exactly on the outer edge.
    */
   public final double $rangeMeters;
   /**
    * Peers are drawn only when both this and the longitude are non-null. Otherwise only the grid,
    * the labels and the own mark appear.
    */
   public final Double $myLatitude;
   public final Double $myLongitude;
   public final List $peers;
   /**
    * Compared against each peer's timestamp, in the same unit, to pick the stale colour.
    */
   public final long $now;

   public RadarDrawer(double rangeMeters, Double myLatitude, Double myLongitude, List peers, long now) {
      this.$rangeMeters = rangeMeters;
      this.$myLatitude = myLatitude;
      this.$myLongitude = myLongitude;
      this.$peers = peers;
      this.$now = now;
   }

   @Override
   public final Object invoke(Object o) {
      o0.d_2 scope = (o0.d_2) o;
      float width = l0.f_2.d(scope.e());
      float divisor = 2;
      // center is built from half of width and half of a second value read from scope.e(). With
      // width 400 and 300, center holds 200 and 150.
      long center = V.n_2.e(width / divisor, l0.f_2.b(scope.e()) / divisor);
      // radius is half of a third value from scope.e() and sets the scale for the rings, the
      // labels and every peer offset.
      float radius = l0.f_2.c(scope.e()) / divisor;
      long gridColor = m0.r_2.c(0.18F, m0.r_2.d);
      // Four concentric range rings.
      for (int i = 1; i < 5; i++) {
         // The i-th call gets i * radius / 4. With radius 100 that is 25, 50, 75 and 100, and the
         // last one is the edge where out-of-range peers are pinned.
         o0.d_2.y(scope, gridColor, i * radius / 4, center, new o0.h_2(scope.x(1), 0.0F, 0, 0, 30), 104);
      }
      // top and bottom share the centre's first coordinate and lie radius above and below it. The
      // next call spans them, and the call after it spans left to right through the centre.
      long top = V.n_2.e(l0.c_2.d(center), l0.c_2.e(center) - radius);
      long bottom = V.n_2.e(l0.c_2.d(center), l0.c_2.e(center) + radius);
      float lineWidth = 1;
      o0.d_2.o0(scope, gridColor, top, bottom, scope.x(lineWidth), 0, 496);
      o0.d_2.o0(scope, gridColor, V.n_2.e(l0.c_2.d(center) - radius, l0.c_2.e(center)), V.n_2.e(l0.c_2.d(center) + radius, l0.c_2.e(center)), scope.x(lineWidth), 0,
            496);
      // One Paint serves all text, starting as opaque white (-1). Alpha then becomes 150 for the
      // range label and 255 for peer labels, so the order of the setAlpha calls matters.
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      paint.setColor(-1);
      paint.setTextSize(scope.b0(V.q_2.H(12)));
      paint.setTypeface(Typeface.MONOSPACE);
      Canvas northCanvas = m0.d_2.a(scope.C().v());
      // N sits left of centre and near the top edge (centre y minus radius), pushed down by a
      // further b0 amount so that it lands inside the face.
      float northX = l0.c_2.d(center) - scope.b0(V.q_2.H(4));
      float northY = l0.c_2.e(center) - radius;
      northCanvas.drawText("N", northX, scope.b0(V.q_2.H(14)) + northY, paint);
      paint.setAlpha(150);
      Canvas rangeCanvas = m0.d_2.a(scope.C().v());
      double rangeMeters = this.$rangeMeters;
      String rangeText = NtripScreens.formatDistance(rangeMeters);
      float centerX = l0.c_2.d(center);
      float gap = 4;
      // The range label starts right of the centre line at the same top edge and is drawn lower
      // than N.
      float rangeX = scope.x(gap) + centerX;
      float rangeY = l0.c_2.e(center) - radius;
      rangeCanvas.drawText(rangeText, rangeX, scope.b0(V.q_2.H(28)) + rangeY, paint);
      float ownRadius = scope.x(7);
      // The own position is marked at center by two calls: primaryColor with radius 7 first, then
      // m0.r_2.b with radius 3.
      o0.d_2.y(scope, NtripScreens.primaryColor, ownRadius, center, null, 120);
      o0.d_2.y(scope, m0.r_2.b, scope.x(3), center, null, 120);
      Double myLatitude = this.$myLatitude;
      if (myLatitude != null) {
         Double myLongitude = this.$myLongitude;
         if (myLongitude != null) {
            paint.setAlpha(255);
            for (MemberPosition peer : (List<MemberPosition>) this.$peers) {
               CotBroadcaster broadcaster = CotBroadcaster.INSTANCE;
               // The distance comes from CotBroadcaster, while the bearing below comes from
               // Location.distanceBetween. results[0] is filled but not read.
               double distance = CotBroadcaster.distanceMeters(myLatitude, myLongitude, peer.lat, peer.lon);
               double latitude = myLatitude;
               double longitude = myLongitude;
               float[] results = new float[2];
               Location.distanceBetween(latitude, longitude, peer.lat, peer.lon, results);
               // results[1] is the initial bearing in degrees, from -180 to 180. Adding 360 and
               // taking the remainder maps it to 0 to 360, so -90 becomes 270 before conversion to
               // radians.
               double bearing = Math.toRadians((results[1] + 360.0F) % 360.0F);
               // Peers beyond the range are pinned to the outer ring.
               double fraction = distance / rangeMeters;
               // With rangeMeters 1000, a peer at 250 gives fraction 0.25. A peer at 3000 gives 3,
               // which is clamped to 1.
               if (fraction > 1.0) {
                  fraction = 1.0;
               }
               double offset = fraction * radius;
               // sin supplies the east offset and cos the north offset, and north is subtracted
               // because screen y grows downward. A bearing of 90 degrees with offset 25 puts the
               // peer 25 right of center.
               long position = V.n_2.e(l0.c_2.d(center) + (float) (Math.sin(bearing) * offset),
                     l0.c_2.e(center) - (float) (Math.cos(bearing) * offset));
               long lastSeen = peer.timestamp;
               // A peer older than 300000 units takes m0.r_2.c whatever its source. Otherwise a
               // peer whose source matches the literal gets surfaceColor, and all others get
               // primaryColor.
               o0.d_2.y(scope, this.$now - lastSeen > 300000L ? m0.r_2.c : peer.source.equals("atak") ? NtripScreens.surfaceColor : NtripScreens.primaryColor, scope.x(6),
                     position, null, 120);
               Canvas labelCanvas = m0.d_2.a(scope.C().v());
               // Names are cut to their first 14 characters, and shorter names pass unchanged.
               String label = StringsKt.take(peer.name, 14);
               float positionX = l0.c_2.d(position);
               float labelX = scope.x(9) + positionX;
               float positionY = l0.c_2.e(position);
               // The label starts 9 scaled units right of the peer and 4 below its centre.
               labelCanvas.drawText(label, labelX, scope.x(gap) + positionY, paint);
            }
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}
