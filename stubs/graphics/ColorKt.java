package graphics; public class ColorKt {}
