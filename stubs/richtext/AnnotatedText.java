package richtext; public class AnnotatedText {}
