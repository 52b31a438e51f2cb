package f0; public class LazyListScope {}
