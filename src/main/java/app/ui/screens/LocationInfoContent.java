/*
 * Composable content for one peer row. It shows a small colored marker, a spacer, then a text
 * block with the peer's name and a line with latitude, longitude and age. When locationState holds
 * a Location, a further block shows distance and bearing from that location to the peer. The
 * distance comes from CotBroadcaster.distanceMeters and the bearing from Location.distanceBetween,
 * so the two figures come from separate computations. Each nested block repeats the same
 * node-creation, policy, locals and key-hash steps used for the outer row.
 */
package app.ui.screens;

import android.location.Location;

import java.util.Arrays;

import app.i18n.UiStrings;
import app.mesh.CotBroadcaster;
import app.mesh.MemberPosition;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/** Row with a peer's marker, name, coordinates and age, plus distance and bearing once the own location is known. */
public final class LocationInfoContent implements Function2<Object, Object, Object> {
    public final boolean highlighted;
    public final MemberPosition peer;
    public final long secondsAgo;
    public final U.U_2 locationState;

    public LocationInfoContent(boolean highlighted, MemberPosition peer, long secondsAgo, U.U_2 locationState) {
        this.highlighted = highlighted;
        this.peer = peer;
        this.secondsAgo = secondsAgo;
        this.locationState = locationState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        U.o_2 composer = (U.o_2) obj;
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.P();
        } else {
            g0.f_2 verticalAlignment = g0.b_2.l;
            composer.U(693286680);
            g0.m_2 modifier = g0.m_2.a;
            z0.F_2 rowPolicy = A.j0_2.a(A.j_2.a_2, verticalAlignment, composer);
            composer.U(-1323940314);
            int rowHash = composer.P;
            U.e0_2 rowLocals = composer.n();
            B0.j_2.i.getClass();
            B0.n_2 nodeFactory = B0.i_2.b;
            c0.a rowContent = z0.T_2.i(modifier);
            composer.X();
            if (composer.O_2) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.i_2.f;
            U.p_2.S(composer, setMeasurePolicy, rowPolicy);
            B0.h_2 setLocals = B0.i_2.e;
            U.p_2.S(composer, setLocals, rowLocals);
            B0.h_2 setCompositeKeyHash = B0.i_2.i;
            if (composer.O_2 || !Intrinsics.areEqual(composer.L(), rowHash)) {
                q2.q_2.o(rowHash, composer, rowHash, setCompositeKeyHash);
            }
            q2.q_2.p(0, rowContent, new U.v0_2(composer), composer, 2058660585);
            A.k0_2 rowScope = A.k0_2.a;
            float markerSize = 10;
            g0.p_2 marker = U1.A_2.L(androidx.compose.foundation.layout.c_2.l(modifier, markerSize), H.e_2.a);
            MemberPosition peer = this.peer;
            boolean highlighted = this.highlighted;
            String source = peer.source;
            // Marker color priority: highlighted wins outright. Otherwise peers whose source
            // equals the tested literal get surfaceColor, and all others get primaryColor.
            A.r_2.a(androidx.compose.foundation.a.b(marker,
                    highlighted ? m0.r_2.c : source.equals("atak") ? NtripScreens.surfaceColor : NtripScreens.primaryColor,
                    m0.C_2.a_2), composer, 0);
            p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, markerSize));
            g0.p_2 textModifier = rowScope.a(true);
            composer.U(-483455358);
            A.b_2 verticalArrangement = A.j_2.c;
            z0.F_2 textPolicy = A.z_2.a(verticalArrangement, g0.b_2.n, composer);
            composer.U(-1323940314);
            int textHash = composer.P;
            U.e0_2 textLocals = composer.n();
            c0.a textContent = z0.T_2.i(textModifier);
            composer.X();
            if (composer.O_2) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            U.p_2.S(composer, setMeasurePolicy, textPolicy);
            U.p_2.S(composer, setLocals, textLocals);
            if (composer.O_2 || !Intrinsics.areEqual(composer.L(), textHash)) {
                q2.q_2.o(textHash, composer, textHash, setCompositeKeyHash);
            }
            q2.q_2.p(0, textContent, new U.v0_2(composer), composer, 2058660585);
            // Only peers from that tested source get the suffix. For every other source the title
            // is the bare name.
            String title = peer.name.concat(source.equals("atak") ? "  (ATAK)" : "");
            O0.k titleWeight = O0.k.e;
            // The three slots are filled after the title text is emitted; only the fill order
            // before the format call matters.
            Object[] detailArgs = new Object[3];
            S.i4_2.b(title, null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 196608, 0, 131038);
            detailArgs[0] = peer.lat;
            detailArgs[1] = peer.lon;
            detailArgs[2] = UiStrings.format("{0}s ago", String.valueOf(this.secondsAgo));
            // For lat 52.520008 and lon 13.404954 this gives "52.52001, 13.40495 · " followed by
            // the UiStrings.format result. String.format without a locale uses the default format
            // locale, so the decimal separator can be a comma.
            String details = String.format("%.5f, %.5f \u00b7 %s", Arrays.copyOf(detailArgs, 3));
            J0.y_2 detailStyle = ((S.k4_2) composer.k(S.l4_2.a)).l;
            O0.l fontFamily = O0.p_2.c;
            long baseColor = m0.r_2.d;
            S.i4_2.b(details, null, m0.r_2.c(0.6F, baseColor), 0L, null, null, fontFamily, 0L, null, null, 0L, 0,
                    false, 0, 0, null, detailStyle, composer, 384, 0, 65466);
            q2.q_2.r(composer, false, true, false, false);
            int tabIndex = NtripScreens.defaultIndex;
            Location location = (Location) locationState.getValue();
            composer.U(-1016583860);
            // With no Location yet, the distance and bearing block is skipped entirely and the row
            // ends after the text block.
            if (location != null) {
                CotBroadcaster broadcaster = CotBroadcaster.INSTANCE;
                double distance = CotBroadcaster.distanceMeters(location.getLatitude(), location.getLongitude(),
                        peer.lat, peer.lon);
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                // Location.distanceBetween writes the distance to results[0] and the initial
                // bearing to results[1] when the array has at least two slots. A bearing of -90
                // becomes (270 + 360) % 360... more precisely (-90 + 360) % 360 = 270, and 45
                // becomes 405 % 360 = 45.
                float[] results = new float[2];
                Location.distanceBetween(latitude, longitude, peer.lat, peer.lon, results);
                // results[1] is the initial bearing in (-180, 180]; normalize it to [0, 360).
                double bearing = (results[1] + 360.0F) % 360.0F;
                g0.e_2 endAlignment = g0.b_2.q;
                composer.U(-483455358);
                z0.F_2 distancePolicy = A.z_2.a(verticalArrangement, endAlignment, composer);
                composer.U(-1323940314);
                int distanceHash = composer.P;
                U.e0_2 distanceLocals = composer.n();
                c0.a distanceContent = z0.T_2.i(modifier);
                composer.X();
                if (composer.O_2) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                U.p_2.S(composer, setMeasurePolicy, distancePolicy);
                U.p_2.S(composer, setLocals, distanceLocals);
                if (composer.O_2 || !Intrinsics.areEqual(composer.L(), distanceHash)) {
                    q2.q_2.o(distanceHash, composer, distanceHash, setCompositeKeyHash);
                }
                q2.q_2.p(0, distanceContent, new U.v0_2(composer), composer, 2058660585);
                // The text shown here comes from the distanceMeters value; the distance in
                // results[0] is not used.
                String distanceText = NtripScreens.formatDistance(distance);
                O0.k distanceWeight = O0.k.f;
                Object[] bearingArgs = new Object[1];
                S.i4_2.b(distanceText, null, 0L, 0L, null, distanceWeight, fontFamily, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 196608, 0, 130974);
                bearingArgs[0] = bearing;
                // %03.0f rounds to a whole number and pads it to three digits: 5.4 prints as
                // "005°" and 270 as "270°". A bearing of 359.6 rounds up to "360°".
                S.i4_2.b(String.format("%03.0f\u00b0", Arrays.copyOf(bearingArgs, 1)), null,
                        m0.r_2.c(0.7F, baseColor), 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 384, 0, 131002);
                q2.q_2.r(composer, false, true, false, false);
            }
            q2.q_2.r(composer, false, false, true, false);
            composer.r(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
