package app.ui;

/** The static content lambdas of the node list and its bars, built once. */
public abstract class CallbackLambda {
    public static final D0.c_2 a = new D0.c_2(-1525618350, ChainError.addLabel, false);
    public static final D0.c_2 content = new D0.c_2(-1138211513, ChainError.doneLabel, false);
    public static final D0.c_2 lambda2 = new D0.c_2(1092416405, ChainError.selectLabel, false);
    public static final D0.c_2 lambda3 = new D0.c_2(-640917466, ChainError.addIcon, false);
    public static final D0.c_2 noop = new D0.c_2(1371203306, ChainError.doneLabel, false);
    public static final D0.c_2 iconButtonContent = new D0.c_2(-1986351703, ChainError.closeIcon, false);
    public static final D0.c_2 findTop = new D0.c_2(-1764153014, ChainError.topSpacer, false);
    public static final D0.c_2 noMatch = new D0.c_2(391406707, ChainError.noMatch, false);
    public static final D0.c_2 groupsEmpty = new D0.c_2(-1327745838, ChainError.groupsEmpty, false);
    public static final D0.c_2 nodesEmpty = new D0.c_2(-2026513437, ChainError.nodesEmpty, false);
    public static final D0.c_2 sheetEnd = new D0.c_2(810225692, ChainError.topSpacer, false);
    public static final D0.c_2 bottom = new D0.c_2(-433081395, ChainError.bottomSpacer, false);
}
