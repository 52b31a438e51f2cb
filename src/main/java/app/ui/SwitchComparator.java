/*
 * Implements one Comparator whose behaviour is picked by an integer mode, with a single source
 * object cast differently per mode: another comparator to chain, a list, a toggle group, a target
 * ratio or an int comparator. Modes 3 to 6 and the default run a primary comparison first and only
 * fall back to a field tie-break when it returns zero, so instances can be nested to build
 * multi-key orderings. Modes 0 to 7 are matched explicitly; every other value takes the default
 * branch.
 */
package app.ui;

import android.util.Rational;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.ArrayList;
import java.util.Comparator;

import app.config.Node;
import app.model.Item;
import app.model.ItemKey;
import app.rules.DeviceStats;
import app.rules.NodeComparator;
import app.rules.PartTraffic;
import app.ui.compose.UiUtils;
import app.util.IntComparator;

public final class SwitchComparator implements Comparator
{
    /**
     * Interpreted only through the cast in the branch for the current mode, so it must match that
     * mode's expected type or compare throws ClassCastException.
     */
    public final Object source;
    public final int mode;

    public SwitchComparator(Object obj, int i)
    {
        mode = i;
        source = obj;
    }

    @Override
    public final int compare(Object obj, Object obj1)
    {
        // Any mode outside 0 to 7 lands in default, which expects PartTraffic elements.
        switch (mode){
            default:
            {
                int i = ((NodeComparator)source).compare(obj, obj1);
                if (i == 0)
                    i = UiUtils.compareNullable(((PartTraffic)obj).name, ((PartTraffic)obj1).name);
                return i;
            }

            case 6:
            {
                int i = ((NodeComparator)source).compare(obj, obj1);
                if (i == 0)
                    i = UiUtils.compareNullable(Integer.valueOf(((DeviceStats)obj1).connections), Integer.valueOf(((DeviceStats)obj).connections));
                return i;
            }

            case 5:
            {
                // Chains to another SwitchComparator; the host is consulted only when that
                // comparator reports a tie.
                int i = ((SwitchComparator)source).compare(obj, obj1);
                if (i == 0)
                    i = UiUtils.compareNullable(((DeviceStats)obj).host, ((DeviceStats)obj1).host);
                return i;
            }

            case 7:
            {
                // The elements are positions in the source list, and the values stored there are
                // compared; a position outside the list throws IndexOutOfBoundsException.
                int j = ((Number)obj).intValue();
                ArrayList list = (ArrayList)source;
                int k = ((Number)obj1).intValue();
                return UiUtils.compareNullable((Integer)list.get(j), (Integer)list.get(k));
            }

            case 1:
            {
                MaterialButton materialbutton = (MaterialButton)obj;
                MaterialButton materialbutton1 = (MaterialButton)obj1;
                // Boolean ordering puts false before true, so unchecked buttons sort ahead of
                // checked ones, then unpressed ahead of pressed, then by position in the group.
                int i = Boolean.valueOf(materialbutton.isChecked()).compareTo(Boolean.valueOf(materialbutton1.isChecked()));
                if (i == 0)
                {
                    i = Boolean.valueOf(materialbutton.isPressed()).compareTo(Boolean.valueOf(materialbutton1.isPressed()));
                    if (i == 0)
                    {
                        ViewGroup materialbuttontogglegroup = (MaterialButtonToggleGroup)source;
                        i = Integer.valueOf(materialbuttontogglegroup.indexOfChild(materialbutton))
                                .compareTo(Integer.valueOf(materialbuttontogglegroup.indexOfChild(materialbutton1)));
                    }
                }
                return i;
            }

            case 4:
            {
                int i = ((SwitchComparator)source).compare(obj, obj1);
                if (i == 0)
                    i = UiUtils.compareNullable(Integer.valueOf(((Item)obj).order), Integer.valueOf(((Item)obj1).order));
                return i;
            }

            case 3:
            {
                int i = ((Comparator)source).compare(obj, obj1);
                if (i == 0)
                {
                    ItemKey key = ((Item)obj).key;
                    ItemKey key1 = ((Item)obj1).key;
                    i = ItemKey.COMPARATOR.compare(key, key1);
                }
                return i;
            }

            case 2:
            {
                // Orders by closeness to the target aspect ratio, closest first.
                float value_x = ((Rational)obj).floatValue();
                Rational aspectRatio = ((Rational)source);
                float value_y = aspectRatio.floatValue();
                // Dividing the smaller value by the larger gives a closeness in (0, 1]; with
                // target 16/9, 4/3 gives 0.75 and 16/9 gives 1.0.
                float value_x_norm = value_x > value_y ? value_y / value_x : value_x / value_y;
                value_x = ((Rational)obj1).floatValue();
                value_y = aspectRatio.floatValue();
                // obj1's closeness comes first, so compare(4/3, 16/9) is Float.compare(1.0, 0.75)
                // = 1, placing 16/9 earlier.
                return Float.compare(value_x > value_y ? value_y / value_x : value_x / value_y, value_x_norm);
            }

            case 0:
                return ((IntComparator)source).compare(((Node)obj).latencyMs, ((Node)obj1).latencyMs);
        }
    }

    /**
     * Shortcut for mode 3: ties from the given comparator are broken with ItemKey.COMPARATOR on
     * each Item's key.
     */
    public SwitchComparator(Comparator comparator)
    {
        mode = 3;
        source = comparator;
    }
}
