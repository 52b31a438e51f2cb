package fonts; public class TextFamily {}
