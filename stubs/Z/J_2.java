package Z; public class J_2 {}
