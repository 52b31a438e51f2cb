package Z; public class n0_2 {}
