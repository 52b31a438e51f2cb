package app.rules;

import java.util.List;

import o4.ListUtil;

public abstract class RetryDelays {
    /**
     * Four delays in order. The first two are equal, then each doubles.
     */
    public static final List DELAYS = ListUtil.d0(new Long[]{15000L, 15000L, 30000L, 60000L});
}
