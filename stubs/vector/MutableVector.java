package vector; public class MutableVector {}
