package Z; public class A_2 {}
