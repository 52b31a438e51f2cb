package font; public class FontWeightStyle {}
