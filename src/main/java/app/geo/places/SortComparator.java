/*
 * One Comparator class covering several orderings chosen by sortKind. Each case casts both
 * arguments to the type that kind expects, so sorting a list of another type throws
 * ClassCastException. Kinds 2 to 6 pass right before left, reversing the order used by kinds 0, 1
 * and the default.
 */
package app.geo.places;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator
{
    public final int sortKind;

    public SortComparator(int kind)
    {
        this.sortKind = kind;
    }

    @Override
    public final int compare(Object left, Object right)
    {
        try
        {
            switch (sortKind)
            {
            case 0:
                // Compares whether each rule's outbound is something other than "block". A rule
                // without an outbound key makes getString throw JSONException, which rethrow
                // passes on unchecked.
                return a.a_2.u(!z4.j_2.a(((RouteRule) left).json.getString("outbound"), "block"), !z4.j_2.a(((RouteRule) right).json.getString("outbound"), "block"));

            case 1:
                // The key is whether the pair's first component matches "wlan" under H4.p_2.t0,
                // negated.
                return a.a_2.u(!H4.p_2.t0((String) ((k4.h_2) left).O, "wlan", false),
                               !H4.p_2.t0((String) ((k4.h_2) right).O, "wlan", false));

            case 2:
                return a.a_2.u(((TallyEntry) right).tally, ((TallyEntry) left).tally);

            case 3:
                return a.a_2.u(((GroupEntry) right).members.size(), ((GroupEntry) left).members.size());

            case 4:
                return a.a_2.u((Integer) ((k4.h_2) right).P, (Integer) ((k4.h_2) left).P);

            case 5:
                // Kinds 5 and 6 compare the same way, both by ScoreEntry.score.
                return a.a_2.u(((ScoreEntry) right).score, ((ScoreEntry) left).score);

            case 6:
                return a.a_2.u(((ScoreEntry) right).score, ((ScoreEntry) left).score);

            default:
                // Any sortKind outside 0 to 6 compares Map.Entry keys as Strings, left first.
                return a.a_2.u((String) ((Map.Entry) left).getKey(), (String) ((Map.Entry) right).getKey());
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // lets the checked JSONException pass through compare()
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
