package lazy; public class Scope {}
