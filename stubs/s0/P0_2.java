package s0; public class P0_2 {}
