package Z; public class l0_2 {}
