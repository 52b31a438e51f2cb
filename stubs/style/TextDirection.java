package style; public class TextDirection {}
