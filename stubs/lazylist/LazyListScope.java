package lazylist; public class LazyListScope {}
