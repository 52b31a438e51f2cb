package s0; public class M1_2 {}
