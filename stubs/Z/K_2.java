package Z; public class K_2 {}
