package style; public class LineHeightStyle {}
