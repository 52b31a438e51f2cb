package animation; public class Composition {}
