package style; public class TextIndent {}
