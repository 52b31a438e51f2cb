package text; public class AnnotatedText {}
