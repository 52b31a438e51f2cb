package s0; public class x2_2 {}
