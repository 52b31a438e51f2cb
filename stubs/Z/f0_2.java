package Z; public class f0_2 {}
