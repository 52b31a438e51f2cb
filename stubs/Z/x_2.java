package Z; public class x_2 {}
