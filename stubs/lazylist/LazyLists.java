package lazylist; public class LazyLists {}
