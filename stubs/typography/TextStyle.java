package typography; public class TextStyle {}
