package text; public class Paragraph {}
