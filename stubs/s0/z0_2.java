package s0; public class z0_2 {}
