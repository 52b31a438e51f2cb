package animation; public class LottieProgress {}
