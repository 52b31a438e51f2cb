package richtext; public class AnnotatedBuilder {}
