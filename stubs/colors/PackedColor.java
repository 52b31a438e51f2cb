package colors; public class PackedColor {}
