package Z; public class j0_2 {}
