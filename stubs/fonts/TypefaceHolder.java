package fonts; public class TypefaceHolder {}
