package style; public class TextMotion {}
