package A1; public class ComposerSetter {}
