package richtext; public class TextSpanStyle {}
