package lazylists; public class LazyLists {}
