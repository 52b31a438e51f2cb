package app.ui;

/** The static labels of the import screens, built once. */
public abstract class ImportSingletons {
    public static final D0.c_2 backLabel = new D0.c_2(-1906263446, ChainError.backLabel, false);
    public static final D0.c_2 cancelLabel = new D0.c_2(1217343190, ChainError.cancelLabel, false);
    public static final D0.c_2 confirmLabel = new D0.c_2(-258962177, ChainError.importLabel, false);
    public static final D0.c_2 textFieldLabel = new D0.c_2(1750315542, ChainError.pasteHint, false);
    public static final D0.c_2 pasteLabel = new D0.c_2(-1187011946, ChainError.pasteLabel, false);
    public static final D0.c_2 closeLabel = new D0.c_2(-1029487373, ChainError.cancelLabel, false);
    public static final D0.c_2 recognizeLabel = new D0.c_2(864563981, ChainError.recognizeLabel, false);
}
